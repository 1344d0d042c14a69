/*
 * Seek bar listener that swaps the animated avatar to the icon of the mood level at the new
 * progress.
 */
package app.creator

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator

class EmotionChangedLambda(private val creator: MoodEntryCreator): (SeekBar, Int, Boolean) -> Unit {
  override fun invoke(_seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    // Programmatic progress changes are ignored, so only user drags change the avatar.
    if (!fromUser) return
    val animatedAvatarView =
      creator.requireView().findViewById<AppCompatImageView>(
        R.id.component_mood_entry_creator_emotion_animated_avatar)
    // Progress indexes moodLevels directly, so the bar's range must stay within that list's
    // indices.
    animatedAvatarView.setImageResource(creator.moodLevels[progress].iconRes)
  }
}
