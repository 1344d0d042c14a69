// Stands in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent (firebase-crashlytics, not served): no member is called
package com.google.firebase.crashlytics.internal

interface CrashlyticsNativeComponent
