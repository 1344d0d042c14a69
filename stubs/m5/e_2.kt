// Stands in for firebase-crashlytics' FileStore (minified m5.e_2, not in the build): a(name) is the file of that
// name, which ContentStringCache's marker file uses. Not reachable: nothing constructs one.
package m5

import java.io.File

interface e_2 {
    fun a(name: String?): File
}
