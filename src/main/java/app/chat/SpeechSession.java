package app.chat;

/**
 * Per-adapter speech session slot of the history list (ChunkSpeaker.speechSession). The adapter
 * keeps its playback state in its own fields; nothing reads or writes this slot.
 */
public final class SpeechSession {
}
