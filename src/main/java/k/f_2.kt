// Stands in for appcompat's package-private SubMenuWrapperICS: hands every call to the wrapped sub-menu
package k

import android.content.Context
import android.view.SubMenu

/**
 * Every SubMenu call is forwarded to menu by Kotlin delegation; context is kept alongside it.
 */
class f_2(val context: Context, menu: SubMenu) : SubMenu by menu
