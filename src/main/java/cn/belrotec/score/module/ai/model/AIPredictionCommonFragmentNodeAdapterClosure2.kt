/*
 * A zero-argument function object that returns a new AiMatchDataAdapter each time it is invoked.
 */
package cn.belrotec.score.module.ai.model

import ai.match.adapter.AiMatchDataAdapter

internal object AIPredictionCommonFragmentNodeAdapterClosure2 : Function0<AiMatchDataAdapter> {
    override fun invoke(): AiMatchDataAdapter {
        return AiMatchDataAdapter()
    }
}
