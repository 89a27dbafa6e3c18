/*
 * Four transport commands that take no arguments and return nothing.
 */
package playback

/**
 * The player controls that RadioActivity drives; MusicService carries them out.
 */
interface ActionPlaying {
    fun play()
    fun pause()
    fun next()
    fun previous()
}
