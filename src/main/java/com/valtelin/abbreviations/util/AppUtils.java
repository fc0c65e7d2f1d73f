package com.valtelin.abbreviations.util;

import java.util.ArrayList;

public class AppUtils {

    /**
     * The cached "all" list, read once by LoadVocabularyTask.
     */
    public static ArrayList allAbbreviations;
}
