package app.ui

/** The side rail's tabs, in rail order; screens switch on the ordinal. */
enum class HomeTab { Home, Live, Movies, Series, Sports, MyList, History, Search, Settings }
