package app.ui.live.tabs.situation

import app.base.mvvm.ListProvider
import com.jalderio.sports.data.Segment
import com.jalderio.sports.data.model.MatchSituationInfo

/**
 * Holds goal events. Events without a player name are dropped when items are set.
 */
class ThirdSegment : ListProvider<MatchSituationInfo.BfZqEvent>(), Segment {
    override fun getItems(): List<MatchSituationInfo.BfZqEvent>? {
        return super.items
    }

    fun hasData(): Boolean {
        // False when items is null or when every event was filtered out.
        return items?.isNotEmpty() ?: false
    }

    override fun setItems(items: List<MatchSituationInfo.BfZqEvent>?) {
        // A null input leaves items null, and empty or null player names are removed.
        this.items = items?.filter { !it.playerName.isNullOrEmpty() }
    }

    override fun getTheTitle(): Nothing? {
        return null
    }

}
