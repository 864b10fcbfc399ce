// Stand-in for Hilt's application component manager, under the name R8 gave it: builds the component
// from its supplier on the first c() and hands out that same one after.
package I3

import K3.b_2
import javax.inject.Provider

class f_2(supplier: Provider<*>) : b_2 {
    private val component by lazy { supplier.get()!! }

    override fun c(): Any = component
}
