/*
 * Carries the MoodJson list that CreateMoodEntriesUseCase saves, one mood per element.
 */
package mood

import pl.elrono.daily.data.useCase.json.model.MoodJson

public data class CreateMoodEntriesParams(
    val moods: List<MoodJson>
)
