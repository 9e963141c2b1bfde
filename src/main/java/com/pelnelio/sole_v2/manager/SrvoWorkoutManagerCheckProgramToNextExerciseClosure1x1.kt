/*
 * Listens for text-to-speech progress and calls finish on the manager only when the utterance
 * whose id matches the stored one completes; start and error events are ignored.
 */
package com.pelnelio.sole_v2.manager

import android.speech.tts.UtteranceProgressListener

// TTS 播放完指定語音後結束訓練
internal class SrvoWorkoutManagerCheckProgramToNextExerciseClosure1x1(private val ttsUtteranceId: String, private val manager: SrvoWorkoutManager) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {
        // do nothing
    }

    override fun onDone(utteranceId: String) {
        if (utteranceId == ttsUtteranceId) {
            manager.finish()
        }
    }

    override fun onError(utteranceId: String?) {
        // do nothing
    }
}
