package app.ui

/** What a screen holds for data it loads; ListResult is the loaded form. */
abstract class ResultState

/** Loaded data: the list of items, or the one object (such as a movie's details) that was loaded. */
class ListResult<T>(@JvmField val items: T) : ResultState()
