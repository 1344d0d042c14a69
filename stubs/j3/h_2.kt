// Stands in for the script runtime's control value (return/break) of play-services-measurement (kept: see app/di/MeasurementScript.kt);
// the residue only tests for it. Not reachable: nothing calls the residue that uses it
package j3

class h_2 : p_2
