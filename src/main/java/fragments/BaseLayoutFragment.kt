/*
 * Fragment base that inflates a given layout, caches view lookups by id and holds Rx disposables
 * for the fragment's lifetime.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseLayoutFragment(private val layout: Int) :
    Fragment() {

  /**
   * Cleared in onDestroyView so lookups never return views from a destroyed hierarchy.
   */
  private var viewCache = mutableMapOf<Int, View>()

  /**
   * Disposed only in onDestroy, so subscriptions survive view recreation; anything added after
   * disposal is disposed at once.
   */
  val disposables = CompositeDisposable()

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onDestroy() {
    super.onDestroy()
    disposables.dispose()
  }

  /**
   * attachToRoot is false because the fragment manager attaches the returned view.
   */
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = inflater.inflate(layout, container, false)

  /** The view with [id] in this fragment's view, looked up once per view hierarchy. */
  fun findCachedViewById(id: Int): View? =
      viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

  open fun clearViewCache() {
    viewCache.clear()
  }

}
