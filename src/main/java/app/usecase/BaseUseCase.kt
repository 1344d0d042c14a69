/*
 * Runs a Completable or Maybe that a subclass builds. The work is subscribed on the given
 * scheduler, results are delivered on the post-execution thread's scheduler, and errors are logged
 * on their way to the subscriber. The same class also hands out cached wrappers for support menus
 * and menu items. Those methods reuse the untyped fields as a Context and as SimpleArrayMap
 * caches, so each method expects the object to come from the matching constructor.
 */
package app.usecase

import android.content.Context
import android.view.MenuItem
import android.view.SubMenu
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import androidx.core.internal.view.SupportSubMenu
import app.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.internal.operators.maybe.MaybeObserveOn
import io.reactivex.internal.operators.maybe.MaybePeek
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn
import java.util.Objects

abstract class BaseUseCase<P> {

    /**
     * This field holds a Scheduler or a Context, depending on the constructor, and every use casts
     * it.
     */
    val scheduler: Any?
    var postExecutionThread: Any? = null
    var subscriptions: Any? = null

    // Both variants initialise the same state.
    constructor(scheduler: Scheduler, postExecutionThread: PostExecutionThread, variant: Int = 0) {
        this.scheduler = scheduler
        this.postExecutionThread = postExecutionThread
        this.subscriptions = io.reactivex.disposables.Disposables.empty()
    }

    /**
     * Only the Context is set here, so the other two fields stay null until the menu methods fill
     * them with caches.
     */
    constructor(context: Context?) {
        this.scheduler = context
    }

    abstract fun buildObservable(params: P): Completable

    /**
     * The default throws, so executeObservable works only in subclasses that override this.
     */
    open fun buildSingle(params: P): Maybe<Any> = throw UnsupportedOperationException()

    /**
     * subscribeOn puts the subscription on the worker scheduler, and observeOn moves the terminal
     * events to the post-execution scheduler. doOnError logs the error, which then still reaches
     * the subscriber.
     */
    open fun execute(params: P): Completable {
        val source = this.buildObservable(params)
        val subscribeScheduler = this.scheduler as Scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = CompletableSubscribeOn(source, subscribeScheduler)
        val observeScheduler = (this.postExecutionThread as PostExecutionThread).scheduler
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val observed: Completable = CompletableObserveOn(subscribed, observeScheduler)
        return observed.doOnError(BaseSingleErrorHandler)
    }

    open fun executeObservable(params: P): Maybe<*> {
        val source = this.buildSingle(params)
        val subscribeScheduler = this.scheduler as Scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = MaybeSubscribeOn(source, subscribeScheduler)
        val observeScheduler = (this.postExecutionThread as PostExecutionThread).scheduler
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val observed = MaybeObserveOn(subscribed, observeScheduler)
        // Every callback except onError is a no-op, so this peek only logs errors before passing
        // them downstream.
        return MaybePeek(observed, Functions.emptyConsumer(), Functions.emptyConsumer(), BaseObservableErrorHandler, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    /**
     * A non-support menu is returned as it is. A support submenu is wrapped once and cached by
     * identity, so repeated calls return the same wrapper.
     */
    open fun wrapSubMenu(menu: SubMenu?): SubMenu? {
        if (menu !is SupportSubMenu) {
            return menu
        } else {
            val supportSubMenu: SupportSubMenu = menu
            // The map is created lazily, on the first support submenu.
            if (this.subscriptions == null) {
                this.subscriptions = SimpleArrayMap<Any?, Any?>()
            }
            val subMenus = this.subscriptions as SimpleArrayMap<Any?, Any?>

            var wrapped = subMenus.get(supportSubMenu) as SubMenu?
            if (wrapped == null) {
                wrapped = k.f_2(this.scheduler as Context, supportSubMenu)
                subMenus.put(supportSubMenu, wrapped)
            }

            return wrapped
        }
    }

    /**
     * This mirrors wrapSubMenu, except that item wrappers are MenuItemWrapperICS instances cached
     * in the postExecutionThread field.
     */
    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        return if (item !is SupportMenuItem) item else {
            val supportItem: SupportMenuItem = item
            if (this.postExecutionThread == null) {
                this.postExecutionThread = SimpleArrayMap<Any?, Any?>()
            }
            val items = this.postExecutionThread as SimpleArrayMap<Any?, Any?>

            var wrapped = items.getOrDefault(item, null) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapperICS(this.scheduler as Context, supportItem)
                items.put(supportItem, wrapped)
            }

            wrapped
        }
    }

    /**
     * This delegates directly to execute, so overriding execute also changes perform.
     */
    fun perform(params: P): Completable = execute(params)
}

/** Errors of completable use cases pass through; they are only logged here. */
object BaseSingleErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        android.util.Log.e("BaseUseCase", "Completable use case failed", t)
    }
}

/** Errors of maybe use cases pass through; they are only logged here. */
object BaseObservableErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        android.util.Log.e("BaseUseCase", "Maybe use case failed", t)
    }
}
