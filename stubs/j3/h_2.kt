// Stands in for play-services-measurement's interpreter control value (return/break; Firebase, not in the build)
package j3

class h_2 : p_2
