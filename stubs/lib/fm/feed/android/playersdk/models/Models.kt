// Stand-in for the Feed.fm player SDK (fm.feed.android.playersdk), which no registry serves: the models this app reads.
package fm.feed.android.playersdk.models

/** A music station of the Feed.fm service. */
class Station(val name: String) {
    override fun toString() = "Station($name)"
}

/** The stations open to the player. */
class StationList : ArrayList<Station>() {
    fun getStationWithName(name: String): Station? = firstOrNull { it.name == name }
}

class Artist(val name: String)

class Track(val title: String)

class AudioFile(val id: String, val artist: Artist?, val track: Track?)

/** One song played on a station. */
class Play(val audioFile: AudioFile, val station: Station)
