// Stands in for a firebase-crashlytics type (minified h5.n_2, real name unsure; not in the build): only the type of
// an app.util2.CommonUtils constructor's ignored argument
package h5

interface n_2
