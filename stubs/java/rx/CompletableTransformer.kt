/*
 * Stand-in for RxJava 1.1's Completable.CompletableTransformer, which RxJava 1.2 renamed to
 * Completable.Transformer. The served rxlifecycle 0.6.1 (the last with com.trello.rxlifecycle.ActivityEvent)
 * was built against the old name; the app itself uses no Completable.
 */
package rx

import rx.functions.Func1

@Suppress("ClassName")
interface `Completable$CompletableTransformer` : Func1<Completable, Completable>
