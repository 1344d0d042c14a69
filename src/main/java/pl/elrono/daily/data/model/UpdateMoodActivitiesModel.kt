package pl.elrono.daily.data.model

/** An imported mood and its activities (the JSON import, g2.c_2 case 4). */
data class UpdateMoodActivitiesModel(val mood: UpdateMoodModel, val activities: List<UpdateActivityModel>)
