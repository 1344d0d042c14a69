// Stands in for play-services-basement's dynamite loader thread (minified f3.a_2): the library's class
// (com.google.android.gms.dynamite.zza in 18.0.0, which is in the build) is package-private, so the residue cannot
// reach it. Named as getOrCreateLoaderThread (app/util2/CommonUtils.kt) looks it up. Not reachable: nothing calls
// CommonUtils.getDynamiteClassLoader, the only way there.
package f3

class a_2(group: ThreadGroup) : Thread(group, "GmsDynamite")
