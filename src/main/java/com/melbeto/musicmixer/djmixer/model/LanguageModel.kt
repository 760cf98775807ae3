/*
 * A mutable row for a language choice: display name, code, flag name and selection state.
 */
package com.melbeto.musicmixer.djmixer.model

class LanguageModel(
    var languageName: String, var languageCode: String, var flagName: String, var isSelected: Boolean
)
