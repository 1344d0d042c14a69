package app.threading2

import app.dispatch.DispatcherBase
import app.dispatch.DispatcherFeature

/**
 * This joins DispatcherBase with DispatcherFeature and adds no members of its own.
 */
abstract class HandlerBackedDispatcher : DispatcherBase(), DispatcherFeature
