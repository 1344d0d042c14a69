// Koin's Logger.level under the minified name AndroidKoinLogger uses (rename only)
package app.logging

import org.koin.core.logger.Logger

val Logger.a get() = level
