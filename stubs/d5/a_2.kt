// Stands in for the firebase-crashlytics holder (minified d5.a_2, real name unsure; not in the build) of the event
// logger (b) that EventHandler.b forwards to. Not reachable: nothing constructs one.
package d5

interface a_2 {
    val b: f5.a_2
}
