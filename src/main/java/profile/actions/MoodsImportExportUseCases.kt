/*
 * Holds five use case objects as read-only constructor properties in a BaseMoodUseCases subclass,
 * so they can be passed around as one object. It adds no behavior of its own.
 */
package profile.actions

import app.mood.csv.ReadEntriesCsvUseCase
import app.mood.io.CreateMoodsJsonUseCase
import app.mood.io.ReadMoodsJsonUseCase
import app.mood.usecase.MoodsUseCase
import fragments.BaseMoodUseCases
import mood.CreateMoodEntriesUseCase

class MoodsImportExportUseCases(
        val getAllMoodsUseCase: MoodsUseCase,
        val createMoodsJsonUseCase: CreateMoodsJsonUseCase,
        val readMoodsJsonUseCase: ReadMoodsJsonUseCase,
        val createMoodsFromJsonUseCase: CreateMoodEntriesUseCase,
        val readEntriesCsvUseCase: ReadEntriesCsvUseCase
): BaseMoodUseCases()
