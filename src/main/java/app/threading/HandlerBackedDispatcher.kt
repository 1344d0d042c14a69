package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * This joins MainCoroutineDispatcher with Delay and adds no members of its own.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class HandlerBackedDispatcher : MainCoroutineDispatcher(), Delay
