// Stands in for the Play services dynamite loader thread (play-services-basement, not served; real name unsure)
package f3

class a_2(group: ThreadGroup) : Thread(group, "GmsDynamite")
