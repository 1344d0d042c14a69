package executor

typealias PostExecutionThread = app.executor.PostExecutionThread
