package app.click

/** Appearance of a system bar: LIGHT content (light icons) or DARK content (dark icons). */
enum class StatusBarStyle {
    LIGHT,
    DARK
}
