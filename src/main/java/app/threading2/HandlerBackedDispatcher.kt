package app.threading2

import kotlinx.coroutines.MainCoroutineDispatcher as DispatcherBase
import kotlinx.coroutines.Delay as DispatcherFeature

/**
 * This joins DispatcherBase with DispatcherFeature and adds no members of its own.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class HandlerBackedDispatcher : DispatcherBase(), DispatcherFeature
