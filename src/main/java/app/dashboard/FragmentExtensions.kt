package app.dashboard

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

// Minified Fragment/Snackbar members used by this package's helpers, joined to the real ones.
val Fragment.Q get() = view
fun Fragment.U() = requireActivity()
fun Fragment.V() = requireContext()
fun Fragment.t(id: Int) = getString(id)
fun Snackbar.k() = show()
