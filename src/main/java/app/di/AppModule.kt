// Module.rootScope and definitions are Koin-internal; the registrations below add to them directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.mood.csv.ReadEntriesCsvUseCase
import app.mood.io.CreateMoodsJsonUseCase
import app.mood.io.ReadMoodsJsonUseCase
import app.mood.usecase.MoodsUseCase
import app.moods.MoodsUseCases
import app.reminders.CreateEmptyReminderUseCase
import app.reminders.DeleteReminderUseCase
import app.reminders.GetPagedRemindersUseCase
import app.reminders.GetReminderUseCase
import app.reminders.UpdateReminderUseCase
import app.stats.AverageMoodsUseCase
import app.usecase.createactivities.CreateActivitiesUseCase
import app.usecase.createmood.CreateMoodUseCase
import app.usecase.deletemoods.DeleteMoodsUseCase
import app.usecase.getactivities.GetActivitiesUseCase
import app.usecase.getmood.GetMoodUseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass
import mood.CreateMoodEntriesUseCase
import moodentries.PagedMoodEntriesUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Properties
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module
import users.CreateUserUseCase

/**
 * The receiver is kept as module so the local factory helper below can reach its rootScope and
 * definitions.
 */
val AppModule = module(false, false) { val module: Module = this
    // Adds a factory definition for the given type to the module's root scope
    fun factory(type: KClass<*>, definition: Function2<Scope, DefinitionParameters, Any>) {
        // Both option flags are false, matching the two false flags given to module above.
        val options = module.makeOptions(false, false)
        // With a null qualifier and no secondary types, each definition is found only by its exact
        // class. Kind.Factory means every resolve runs definition again and yields a new instance.
        val beanDefinition = BeanDefinition(module.rootScope, type, null, definition, Kind.Factory, emptyList(), options, Properties())
        // This writes straight into the module's definition set, bypassing the usual DSL.
        module.definitions.addDefinition(beanDefinition)
    }
    // Each factory object is passed as a Function2 and receives the resolving Scope and
    // DefinitionParameters when an instance is requested.
    factory(Moshi::class, JsonMoshiFactory)
    // This is keyed by the raw JsonAdapter class, so a request for a JsonAdapter of any type
    // argument resolves to this one definition.
    factory(JsonAdapter::class, MoodsSchemeAdapterFactory)
    factory(CreateMoodsJsonUseCase::class, CreateMoodsJsonUseCaseFactory)
    factory(ReadMoodsJsonUseCase::class, ReadMoodsJsonUseCaseFactory)
    factory(UpdateReminderUseCase::class, UpdateReminderUseCaseFactory)
    factory(CreateMoodEntriesUseCase::class, CreateMoodEntriesUseCaseFactory)
    factory(PagedMoodEntriesUseCase::class, PagedMoodEntriesUseCaseFactory)
    factory(GetActivitiesUseCase::class, GetActivitiesUseCaseFactory)
    // CreateActivitiesUseCaseFactory resolves its own dependencies at build time, so a fresh view model
    // is built per request.
    factory(CreateActivitiesUseCase::class, CreateActivitiesUseCaseFactory)
    factory(CreateMoodUseCase::class, CreateMoodUseCaseFactory)
    // This is keyed by MoodsUseCases, which is a separate key from the MoodsUseCase registered
    // below, so callers must ask for this exact class.
    factory(MoodsUseCases::class, GetMoodsBetweenUseCaseFactory)
    factory(AverageMoodsUseCase::class, AverageMoodsUseCaseFactory)
    factory(MoodsUseCase::class, MoodsUseCaseFactory)
    factory(GetReminderUseCase::class, GetReminderUseCaseFactory)
    factory(CreateEmptyReminderUseCase::class, CreateEmptyReminderUseCaseFactory)
    factory(DeleteReminderUseCase::class, DeleteReminderUseCaseFactory)
    factory(CreateUserUseCase::class, CreateUserUseCaseFactory)
    factory(GetPagedRemindersUseCase::class, GetPagedRemindersUseCaseFactory)
    factory(GetMoodUseCase::class, GetMoodUseCaseFactory)
    factory(ReadEntriesCsvUseCase::class, ReadEntriesCsvUseCaseFactory)
    // Each type is registered once in this list, so no two unqualified definitions share a key.
    factory(DeleteMoodsUseCase::class, DeleteMoodsUseCaseFactory)
}
