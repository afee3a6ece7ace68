/*
 * Stores app-review state in SharedPrefs. Single values such as the success event, rating version,
 * rating time, most recent rated number and prompt-ignored time are read and written straight
 * through under fixed keys. Named event lists are kept in an in-memory map, loaded once when the
 * object is built. That map is saved back as one JSON string after every report or clear. process
 * answers from the in-memory map only.
 */
package com.valteno.app.pdfall

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AppReviewPrefs(private val sharedPref: SharedPrefs): StringProcessor {

    companion object{
        const val REVIEW_EVENTS = "APP_REVIEW_EVENTS"
        const val KEY_REVIEW_SUCCESS_EVENT = "APP_REVIEW_SUCCESS_EVENT"
        const val KEY_REVIEW_RATING_VERSION = "APP_REVIEW_RATING_VERSION"
        const val KEY_REVIEW_RATING_TIME = "APP_REVIEW_RATING_TIME"
        const val KEY_REVIEW_MOST_RECENT_RATED_NUMBER = "APP_REVIEW_MOST_RECENT_RATED_NUMBER"
        const val KEY_REVIEW_PROMPT_IGNORED_TIME = "APP_REVIEW_PROMPT_IGNORED_TIME"
    }

    /**
     * Maps each event name to its timestamped ReviewEvent entries; it is replaced as a whole when
     * loading.
     */
    private var events = HashMap<String, ArrayList<ReviewEvent>>()

    private val gson: Gson = GsonBuilder().create()

    init {
        // Runs before any other method, so report and process always see what was stored earlier.
        loadEvents()
    }

    private fun loadEvents(){
        val value = sharedPref.getString(REVIEW_EVENTS, "")

        // An empty stored string leaves the empty map in place.
        if (!StringHelper.isEmpty(value)){
            try {
                // The anonymous subclass passes the full nested generic type to Gson, so the JSON
                // is rebuilt as HashMap of ArrayList.
                val type = object : TypeHolder<HashMap<String, ArrayList<ReviewEvent>>>(){}.type
                events = gson.fromJson(value, type)
            }catch (t: Throwable){
                t.logError()
                // Unparsable JSON falls back to an empty map; the stored string is replaced by the
                // next save.
                events = HashMap()
            }
        }
    }

    private fun saveEvents(){
        // The whole map is serialized again each time, not just the changed list.
        val value = gson.toJson(events)
        sharedPref.putString(REVIEW_EVENTS, value)
    }

    override fun clearEvents() {
        events.clear()
        saveEvents()
    }

    override fun getSuccessEvent(): String {
        val value = sharedPref.getString(KEY_REVIEW_SUCCESS_EVENT, "")
        // A blank value or the literal text "null" counts as no event
        if (!value.isNullOrBlank() && value != "null") {
            return value
        }
        return ""
    }

    override fun setSuccessEvent(value: String?) {
        sharedPref.putString(KEY_REVIEW_SUCCESS_EVENT, value)
    }

    override fun getRatingVersion(): String {
        return sharedPref.getString(KEY_REVIEW_RATING_VERSION, "")
    }

    override fun setRatingVersion(value: String?) {
        sharedPref.putString(KEY_REVIEW_RATING_VERSION, value)
    }

    override fun setRatingTime(value: Long) {
        sharedPref.putLong(KEY_REVIEW_RATING_TIME, value)
    }

    override fun getRatingTime(): Long {
        return sharedPref.getLong(KEY_REVIEW_RATING_TIME, 0)
    }

    override fun setMostRecentRatedNumber(value: Int) {
        sharedPref.putInt(KEY_REVIEW_MOST_RECENT_RATED_NUMBER, value)
    }

    override fun getMostRecentRatedNumber(): Int {
        // Returns -1 when no number has been stored yet.
        return sharedPref.getInt(KEY_REVIEW_MOST_RECENT_RATED_NUMBER, -1)
    }

    override fun setPromptIgnoredTime(value: Long) {
        sharedPref.putLong(KEY_REVIEW_PROMPT_IGNORED_TIME, value)
    }

    override fun getPromptIgnoredTime(): Long {
        return sharedPref.getLong(KEY_REVIEW_PROMPT_IGNORED_TIME, 0)
    }

    override fun report(eventName: String) {
        // A missing or empty list becomes a new ArrayList, so the first report of "open" yields a
        // list of one event.
        val list = events[eventName].let {
            if (it.isNullOrEmpty()){
                ArrayList()
            }else it
        }
        list.add(ReviewEvent(eventName, System.currentTimeMillis()))
        // Putting the list back is needed because a new list may have been created above.
        events[eventName] = list
        saveEvents()
    }

    override fun process(eventName: String, beforeSince: Long, limit: Int): Int {
        // An absent name counts as zero events.
        val list = events[eventName].let {
            if (it.isNullOrEmpty()){
                listOf()
            }else it
        }
        return list.size
    }

}
