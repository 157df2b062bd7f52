package app.darkmode2

object ThemeNameChecker {

    /**
     * A theme counts as dark when its entry name says "dark" or "night" in any case, so DayNight
     * themes count too.
     */
    @JvmStatic
    fun isDarkTheme(themeResource: Int, entryName: String): Boolean {
        val name = entryName.lowercase()
        return name.contains("dark") || name.contains("night")
    }
}
