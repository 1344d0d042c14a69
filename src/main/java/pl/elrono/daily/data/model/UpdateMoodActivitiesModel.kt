package pl.elrono.daily.data.model

/** An imported mood and its activities (the JSON import, app.functions.ArgMappingFunction case 4). */
data class UpdateMoodActivitiesModel(val mood: UpdateMoodModel, val activities: List<UpdateActivityModel>)
