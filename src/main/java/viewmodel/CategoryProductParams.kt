package viewmodel

/** The query to apply to a category's product list. */
data class CategoryProductParams(val params: Map<String, String>)
