/*
 * Three singleton year-navigation events; none of them carries data.
 */
package app.dashboard

sealed class DashboardEvent {
    object PreviousYear : DashboardEvent()

    object NextYear : DashboardEvent()

    object CurrentYear : DashboardEvent()
}
