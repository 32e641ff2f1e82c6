/*
 * Tracks the result of three handoff steps, Provision, Login and UserInfo, which all start as
 * UNKNOWN. setState writes a step only while it is still UNKNOWN. completeState and setFailedState
 * turn every step that is still UNKNOWN into SKIP or FAIL. The query methods then read the settled
 * map.
 */
package com.prireto.jaguar.utils.contentreceiver

import androidx.annotation.Keep

import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.FAIL
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.SKIP
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.SUCCESS
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.UNKNOWN

import java.util.HashMap

import serialization.JsonFieldName

@Keep
class V1ContentStateHolder() {

    @JsonFieldName("stateContainer")
    private val stateResultContainer: HashMap<HandOffState, HandoffStateResult> = hashMapOf(
            HandOffState.Provision to UNKNOWN,
            HandOffState.Login to UNKNOWN,
            HandOffState.UserInfo to UNKNOWN
    )

    fun completeState() {
        // filter builds a separate map, so writing into stateResultContainer inside forEach never
        // changes the collection being iterated; filterValues below does the same.
        stateResultContainer
                .filter { it.value == UNKNOWN }
                .forEach {
                    stateResultContainer[it.key] = SKIP
                }
    }

    /**
     * Throws NullPointerException if the step has no entry; only Provision, Login and UserInfo are
     * seeded.
     */
    fun getState(state: HandOffState) = stateResultContainer[state]!!

    fun isCompleteState() = stateResultContainer.map { it.value != UNKNOWN }.all { it }

    /**
     * The class has no equals override, so == compares identity: only the shared empty instance
     * reports true, and a fresh all-UNKNOWN holder does not.
     */
    fun isEmpty() = empty == this

    fun isFullSuccess() = stateResultContainer.map { it.value == SUCCESS }.all { it }

    fun setFailedState() {
        stateResultContainer
                .filterValues { it == UNKNOWN }
                .forEach {
                    stateResultContainer[it.key] = FAIL
                }
    }

    fun setState(stateKey: HandOffState, stateResult: HandoffStateResult): Boolean {
        val shouldUpdateState: Boolean = stateResultContainer[stateKey] == UNKNOWN
        if (shouldUpdateState) {
            stateResultContainer[stateKey] = stateResult
        }
        // This checks the arguments, not whether the write happened. On a fresh holder,
        // setState(Provision, SKIP) makes all three SKIP and returns true. With Provision already
        // SUCCESS, the same call returns false but still skips any UNKNOWN Login or UserInfo.
        if (stateKey == HandOffState.Provision && stateResult == SKIP) {
            completeState()
        }
        return shouldUpdateState
    }

    companion object {

        @JvmField
        val empty: V1ContentStateHolder = V1ContentStateHolder()
    }
}
