// Stands in for a Crashlytics common class (firebase-crashlytics, not served; real name unsure): no member is called
package h5

class n_2
