/*
 * Abstract base type that adds no members to BaseViewState.
 */
package com.valteno.app.pdfall

abstract class BaseItem : BaseViewState()
