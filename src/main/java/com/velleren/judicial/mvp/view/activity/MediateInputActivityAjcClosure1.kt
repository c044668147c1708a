/*
 * Closure that AspectJ around advice calls to run the body of the speech-recognition dialog
 * method.
 */
package com.velleren.judicial.mvp.view.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MediateInputActivityAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // State must hold the activity at index 0 and the join point at index 1, or the casts throw.
    MediateInputActivity.showSpeechRecognitionDialog_aroundBody0(state[0] as
            MediateInputActivity, state[1] as JoinPoint)
    return null
  }
}
