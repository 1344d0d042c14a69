/*
 * Three singleton day-navigation commands, matched exhaustively by DashboardActionFunction kind 0.
 */
package app.dashboard

sealed class DashboardAction {
    object PreviousDay : DashboardAction()
    object NextDay : DashboardAction()
    object Today : DashboardAction()
}
