// Stands in for com.google.android.gms.common.util.Clock (play-services-basement, not served): no member is called
package com.google.android.gms.common.util

interface Clock
