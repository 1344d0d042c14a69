package app.dashboard

/**
 * These are stateless singletons, so a when over them is exhaustive without an else.
 */
sealed class DashboardEvent {
    object Previous : DashboardEvent()

    object Next : DashboardEvent()

    object Current : DashboardEvent()
}
