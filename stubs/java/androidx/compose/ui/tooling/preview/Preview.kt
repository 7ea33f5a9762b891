// Stand-in for Compose's @Preview (stubs/): an annotation only, with the parameters the app uses.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val showBackground: Boolean = false, val showSystemUi: Boolean = false)
