package app.data.cache

/**
 * Comments added in the detail screens, per news id, until the list tab takes them in
 * ([NewsPageViewModel.updateNewsInfo][app.news.main.NewsPageViewModel.updateNewsInfo]).
 */
class Tally private constructor() {
    private val counts = LinkedHashMap<Int, Int>()

    /** Records the number of comments added to the news item [newsId]. */
    @Synchronized
    fun update(newsId: Int, count: Int) {
        counts[newsId] = count
    }

    val total: Int
        @Synchronized get() = counts.values.sum()

    @Synchronized
    fun reset() {
        counts.clear()
    }

    companion object {
        private val instance = Tally()

        @JvmStatic
        fun obtain(): Tally = instance
    }
}
