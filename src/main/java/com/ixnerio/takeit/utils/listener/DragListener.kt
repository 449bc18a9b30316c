/*
 * Callbacks reporting drag start or end and delete state as booleans.
 */
package com.ixnerio.takeit.utils.listener

interface DragListener{
    fun dragState(isStart:Boolean)
    fun deleteState(isDelete:Boolean)
}
