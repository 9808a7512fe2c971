package phrases

import android.widget.Toast
import com.dravotra.translate.voice.app.R
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the phrase screen's translation state in its lifecycle scope (launched from onCreate):
 * a built list is shown, a failed pass or a missing connection is told with a toast.
 */
class StateCollector(
    @JvmField val state: PhrasesViewModel.State,
    @JvmField val activity: PhrasesActivity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * Collecting a StateFlow never ends on its own. It stops only when the lifecycle scope is
     * cancelled.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val collect: suspend () -> Unit = {
            state.flow.collect { onState(it) }
        }
        @Suppress("UNCHECKED_CAST")
        return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun onState(state: TranslationState) {
        // StateFlow may skip states that pass quickly, so only the end states act here. FIRST and
        // SECOND do nothing.
        when (state) {
            TranslationState.SUCCESS -> activity.refreshAdapter()
            TranslationState.ERROR -> Toast.makeText(activity, R.string.phrases_translate_failed, Toast.LENGTH_SHORT).show()
            // A repeated ERROR or INTERNET shows no second toast unless another state came in
            // between.
            TranslationState.INTERNET -> Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show()
            // The passes are still running
            else -> {}
        }
    }
}
