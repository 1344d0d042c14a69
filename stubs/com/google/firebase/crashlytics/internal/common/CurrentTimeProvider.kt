// Stands in for com.google.firebase.crashlytics.internal.common.CurrentTimeProvider (firebase-crashlytics, not served): no member is called
package com.google.firebase.crashlytics.internal.common

interface CurrentTimeProvider
