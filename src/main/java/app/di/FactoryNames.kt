// AppModule's names for the definition builders of this package
package app.di

val ComponentFactory = JsonMoshiFactory
val ResourceFactory = MoodsSchemeAdapterFactory
val CreateMoodsJsonUseCaseFactory = AdapterRepositoryFactory
val ReadMoodsJsonUseCaseFactory = AdapterSourceFactory
val UpdateReminderUseCaseFactory = HabitServiceFactory
val CreateMoodEntriesUseCaseFactory = ReminderServiceFactory
val TagUseCaseFactory = TagServiceFactory
val CalendarUseCaseFactory = CalendarServiceFactory
val CreateMoodUseCaseFactory = RewardServiceFactory
val SyncUseCaseFactory = SyncServiceFactory
val AverageMoodsUseCaseFactory = DataServiceFactory
val MoodsUseCaseFactory = BackupServiceFactory
val FetchUserMoodsUseCaseFactory = ProfileServiceFactory
val MoodUseCaseFactory = MoodServiceFactory
val GetMoodsUseCaseFactory = GoalServiceFactory
val CreateUserUseCaseFactory = ChallengeServiceFactory
val MoodsStreamUseCaseFactory = JournalServiceFactory
val StatsUseCaseFactory = StatsServiceFactory
val ReadEntriesCsvUseCaseFactory = NotesServiceFactory
val ExportUseCaseFactory = ExportServiceFactory
val ImportUseCaseFactory = ImportServiceFactory
