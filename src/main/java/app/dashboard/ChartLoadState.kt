/*
 * Three singleton values with no data; each compares by identity.
 */
package app.dashboard

sealed class ChartLoadState {
    object Previous : ChartLoadState()
    object Next : ChartLoadState()
    object Current : ChartLoadState()
}
