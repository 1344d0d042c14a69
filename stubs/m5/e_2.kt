// Stands in for Crashlytics' FileStore (Firebase, not in the build): a(name) is the file of that name in its folder
package m5

import java.io.File

class e_2(private val root: File) {
    fun a(name: String?): File = File(root, name ?: "")
}
