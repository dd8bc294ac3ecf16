/*
 * Bundles several unrelated helpers behind three untyped slots, value, resolver and state, whose
 * meaning depends on the constructor used and is recovered by casts inside each method. With a
 * tree Uri, a ContentResolver and a root document id, it finds, creates, reads, writes and renames
 * Storage Access Framework documents. Other layouts give a main-thread-or-per-thread value holder,
 * a stack of tree nodes over a root, a two-table result cache guarded by a CacheLock, a pointer
 * hit-path recorder and dispatcher, a fling forwarder to the nearest scroll ancestor, and an emoji
 * trie matcher. Calling a method on an instance built for a different role fails at a cast.
 */
package app.storage

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import androidx.collection.MutableLongObjectMap
import androidx.collection.MutableObjectList
import caches.ArrayTable
import caches.CacheTable
import caches.TableDefaults
import compat.PaintSupport
import drawing.DrawState
import emoji.EmojiCallback
import emoji.EmojiEntry
import emoji.EmojiNode
import emoji.PaintGlyphTester
import emojitree.EmojiTree
import events.PointerEventBatch
import graphics.DrawCanvas
import input.KeyActions
import layout.Coordinates
import listeners.Listener
import loading.FontLoadTask
import modifiers.ModifierNode
import nodes.NodeTraversal
import nodes.TreeNode
import pointer.PointerNode
import pointer.PointerParent
import registry.ListenerRegistry
import runtime.Failures
import runtime.ThreadIds
import scroll.ScrollNode
import threadmap.ThreadValueMap
import threadmap.ThreadValueMaps
import units.DirectionKind
import units.ScreenDensity
import units.VelocityValue
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 * Every method reads the slots with the types its own role expects, so a method should only be
 * called on an instance whose constructor filled the slots that way.
 */
class SafDocumentStore {
  @JvmField
  var value: Any? = null

  @JvmField
  var resolver: Any? = null

  @JvmField
  var state: Any? = null

  constructor()

  /**
   * Reports finished when the wrapped ResolvedValue no longer holds, by identity, the value
   * captured in state, or otherwise when the linked store in resolver is finished; the check
   * recurses along that chain, and an unchanged value with no linked store gives false.
   */
  fun isFinished(): Boolean {
    if ((value as ResolvedValue).value === state) {
      val other = resolver as SafDocumentStore?
      if (other == null || !other.isFinished()) {
        return false
      }
    }
    return true
  }

  constructor(root: Any?, resolver: Any?, state: Any?) {
    this.value = root
    this.resolver = resolver
    this.state = state
  }

  constructor(
    o: ResolvedValue,
    selfReference: SafDocumentStore?,
  ) {
    value = o
    resolver = selfReference
    // This snapshot is what isFinished compares against by identity.
    state = o.value
  }

  /**
   * Picks a slot layout by code: 9 sets a Listener in resolver, 5 sets three weak maps, 3 sets
   * only a lock, 2 sets up the per-thread holder with its lock object, and any other code sets up
   * the two-table cache used by loadOnce with its CacheLock.
   */
  constructor(i: Int) {
    when (i) {
      9 ->
        resolver =
          Listener(
            19, this,
          )
      5 -> {
        value = WeakHashMap<Any?, Any?>()
        resolver = WeakHashMap<Any?, Any?>()
        state = WeakHashMap<Any?, Any?>()
      }
      3 -> state = CacheLock(2)
      2 -> {
        value = AtomicReference(ThreadValueMaps.EMPTY)
        resolver = Any()
      }
      else -> {
        value = CacheTable()
        val c = ArrayTable()
        c.hashes = TableDefaults.EMPTY_HASHES
        c.entries = TableDefaults.EMPTY_ENTRIES
        c.size = 0
        resolver = c
        state = CacheLock(2)
      }
    }
  }

  /**
   * Stack layout: state is the current node, resolver holds the saved ones, and value keeps the
   * root that reset returns to.
   */
  constructor(root: TreeNode?) {
    value = root
    resolver = ArrayList<Any?>()
    state = root
  }

  fun removeWatcher() {
    val registry = value as ListenerRegistry
    val watchersByKey = registry.listeners
    val key = resolver as String
    // The list is taken out of the map and put back only if listeners remain, so a key whose last
    // listener is removed disappears from the registry.
    val watchers = watchersByKey.remove(key) as MutableList<Any?>?
    watchers?.remove(state as Listener)
    if (watchers != null && !watchers.isEmpty()) {
      registry.listeners.put(key, watchers)
    }
  }

  /**
   * The main thread writes state directly without locking; other threads keep their values in a
   * ThreadValueMap keyed by thread id inside the AtomicReference held in value.
   */
  fun setValue(value: Any?) {
    val currentTid = Thread.currentThread().id
    if (currentTid == ThreadIds.mainId) {
      state = value
    } else {
      // Writers from non-main threads serialize on the resolver object, so two new threads cannot
      // both install a map and lose one entry.
      synchronized(resolver!!) {
        val current = (this.value as AtomicReference<*>).get() as ThreadValueMap
        val idx = current.indexOf(currentTid)
        // When this thread already has an entry, its slot is overwritten in place and the
        // reference is left as it is.
        if (idx >= 0) {
          current.values[idx] = value
          return
        }
        (this.value as AtomicReference<ThreadValueMap>).set(current.newWith(currentTid, value))
      }
    }
  }

  /**
   * A non-main thread that never called setValue gets null; this read takes no lock and relies on
   * the AtomicReference for the current map.
   */
  fun getValue(): Any? {
    val id = Thread.currentThread().id
    val current: Any?
    if (id == ThreadIds.mainId) {
      current = state
    } else {
      val map = (value as AtomicReference<*>).get() as ThreadValueMap
      val idx = map.indexOf(id)
      current = if (idx >= 0) map.values[idx] else null
    }
    return current
  }

  /**
   * The current node is saved before it is replaced so that pop can restore it; pushes and pops
   * must balance.
   */
  fun push(value: Any?) {
    (resolver as ArrayList<Any?>).add(state)
    state = value
  }

  fun pop() {
    val stack = resolver as ArrayList<*>
    // Popping more than was pushed is reported through Failures.fail before removeAt is attempted.
    if (stack.isEmpty()) {
      Failures.fail("empty stack")
    }
    state = stack.removeAt(stack.size - 1)
  }

  fun getCurrent(): Any? = state

  /**
   * These accessors require state to be a DrawState and forward to its params: callback maps to
   * direction, focus state to density, timeout to size and selection to canvas.
   */
  fun setCallback(callback: DirectionKind?) {
    (state as DrawState).params.direction = callback
  }

  fun getCallback(): DirectionKind? = (state as DrawState).params.direction

  fun setFocusState(focusState: ScreenDensity) {
    (state as DrawState).params.density = focusState
  }

  fun getFocusState(): ScreenDensity = (state as DrawState).params.density

  fun setTimeoutMillis(timeoutMillis: Long) {
    (state as DrawState).params.size = timeoutMillis
  }

  fun getTimeoutMillis(): Long = (state as DrawState).params.size

  fun setSelection(selection: DrawCanvas) {
    (state as DrawState).params.canvas = selection
  }

  fun getSelection(): DrawCanvas = (state as DrawState).params.canvas

  /**
   * Forgets every saved node, makes the root current again and clears the root's children.
   */
  fun reset() {
    (resolver as ArrayList<*>).clear()
    state = value as TreeNode
    (value as TreeNode).clearChildren()
  }

  fun cancelPending() {
    // When the root has no owner, nothing happens.
    val job = (value as TreeNode).owner
    job?.onChangesApplied()
  }

  fun getKeyboardActions(): KeyActions {
    // Here resolver holds the KeyActions; reading it before it is set throws the same exception a
    // lateinit property would.
    val actions = resolver as KeyActions?
    if (actions == null) {
      throw UninitializedPropertyAccessException(
        "lateinit property keyboardActions has not been initialized",
      )
    }
    return actions
  }

  /** Returns a cached result for [key], or runs [loader] once and caches what it produced. */
  suspend fun loadOnce(
    key: FontSpec?,
    default: FontSpecLoader,
    loader: FontLoadTask,
  ): Any? {
    // Results are split across two tables: non-null results live in the CacheTable, while null
    // results are recorded as CachedFont(null) in the ArrayTable, so a load that produced nothing
    // is also served from the cache.
    val cacheKey = FontCacheKey(key)
    synchronized(state as CacheLock) {
      var cached = (value as CacheTable).get(cacheKey) as CachedFont?
      if (cached == null) {
        cached = (resolver as ArrayTable).get(cacheKey) as CachedFont?
      }
      if (cached != null) {
        return cached.result
      }
    }
    // The lock is not held while the loader suspends; it is taken again only to store the result.
    val result = loader.execute()
    synchronized(state as CacheLock) {
      if (result == null) {
        (resolver as ArrayTable).put(cacheKey, CachedFont(null))
      } else {
        (value as CacheTable).put(cacheKey, CachedFont(result))
      }
    }
    return result
  }

  companion object {
    /**
     * Stores a value with the same split as loadOnce: null goes to the ArrayTable, anything else
     * goes to the CacheTable.
     */
    @JvmStatic
    fun cacheValue(
      store: SafDocumentStore,
      key: FontSpec?,
      deviceInfo: FontSpecLoader,
      value: Any?,
    ) {
      val cacheKey = FontCacheKey(key)
      synchronized(store.state as CacheLock) {
        if (value == null) {
          (store.resolver as ArrayTable).put(cacheKey, CachedFont(null))
        } else {
          (store.value as CacheTable).put(cacheKey, CachedFont(value))
        }
      }
    }
  }

  /** Looks up a direct child of [parentId] by display name; returns its document id and uri. */
  fun findChildDocument(
    parentId: String,
    displayName: String,
  ): Pair<String?, Uri?>? {
    // Document layout: value is the tree Uri and resolver is the ContentResolver.
    val root = value as Uri
    val childrenUri =
      DocumentsContract.buildChildDocumentsUriUsingTree(root, parentId)
    val cursor =
      (resolver as ContentResolver).query(
        childrenUri,
        arrayOf("document_id", "_display_name"),
        null,
        null,
        null,
      )
    // A null cursor is treated the same as no matching child.
    if (cursor != null) {
      cursor.use {
        while (cursor.moveToNext()) {
          // Column 1 is the display name and column 0 the id, following the projection order; the
          // comparison is exact, and the first matching row wins.
          if (cursor.getString(1) == displayName) {
            val documentId = cursor.getString(0)
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(root, documentId)
            // Returning from inside use still closes the cursor.
            return Pair(documentId, documentUri)
          }
        }
      }
    }
    return null
  }

  @Throws(FileNotFoundException::class)
  fun writeFile(
    dirId: String,
    name: String,
    text: String,
    uri: Uri?,
  ): Uri {
    val contentResolver = resolver as ContentResolver
    var targetUri: Uri? = uri
    // A supplied uri is written directly; otherwise an existing child with this name is reused,
    // and a new document is created only when none exists.
    if (targetUri == null) {
      targetUri = findChildDocument(dirId, name)?.second
      if (targetUri == null) {
        targetUri =
          DocumentsContract.createDocument(
            contentResolver,
            DocumentsContract.buildDocumentUriUsingTree(value as Uri, dirId),
            "application/octet-stream",
            name,
          ) ?: throw IllegalStateException("cannot create $name")
      }
    }
    // Mode "wt" truncates, so a shorter text leaves none of the old bytes behind; a null stream
    // from the provider throws here.
    val outputStream = contentResolver.openOutputStream(targetUri, "wt")!!
    outputStream.use { os ->
      os.write(text.toByteArray(Charsets.UTF_8))
    }
    return targetUri
  }

  @Throws(FileNotFoundException::class)
  fun createFolders(vararg names: String): String {
    // The walk starts from the root document id kept in state; with no names, that id is returned
    // unchanged.
    var currentId = state as String?
    for (name in names) {
      // Each name is looked up under the folder reached so far, e.g. ("a","b") with "a" existing
      // as X and "b" missing reuses X, creates "b" inside X and returns the new id.
      val existing = findChildDocument(currentId!!, name)
      val existingId = existing?.first
      if (existingId != null) {
        currentId = existingId
      } else {
        val createdUri =
          DocumentsContract.createDocument(
            resolver as ContentResolver,
            DocumentsContract.buildDocumentUriUsingTree(value as Uri, currentId),
            "vnd.android.document/directory",
            name,
          )
        currentId = if (createdUri != null) DocumentsContract.getDocumentId(createdUri) else null
        if (currentId == null) {
          throw IllegalStateException("cannot create folder $name")
        }
      }
    }
    return currentId!!
  }

  fun renameFile(
    doc: Uri,
    newName: String,
  ): Uri? {
    // Any exception from the provider, as well as a null result, makes this return null.
    val renamedUri =
      runCatching {
        DocumentsContract.renameDocument(
          resolver as ContentResolver,
          doc,
          newName,
        )
      }
    return renamedUri.getOrNull()
  }

  @Throws(FileNotFoundException::class)
  fun readTextFile(
    dirId: String,
    name: String,
  ): String? {
    // Returns null when the file is not found or the provider gives no stream; otherwise the whole
    // content is decoded as UTF-8.
    val document = findChildDocument(dirId, name)
    var text: String? = null
    if (document != null) {
      val uri = document.second
      if (uri != null) {
        val inputStream = (resolver as ContentResolver).openInputStream(uri)
        if (inputStream != null) {
          text =
            inputStream.use {
              // The initial capacity is 8192 bytes, or more when available() reports a larger
              // size.
              val outputStream = ByteArrayOutputStream(max(8_192, inputStream.available()))
              val buffer = ByteArray(8_192)
              var read = inputStream.read(buffer)
              // read returns -1 only at end of stream; 0-byte reads simply loop again.
              while (read >= 0) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
              }
              String(outputStream.toByteArray(), Charsets.UTF_8)
            }
        }
      }
    }
    return text
  }

  /**
   * Records the path of nodes hit by one pointer, reusing existing nodes while the path
   * still matches, and optionally lets the root's children drop pointer ids that are gone.
   */
  fun applyChanges(
    changes: Long,
    executionCoroutineScope: List<ModifierNode>,
    updateGestureTransition: Boolean,
  ) {
    val root = resolver as PointerParent
    // Maps each pointer id to the nodes on its path; it is cleared first, so it only describes
    // this call.
    val idsToNodes = state as MutableLongObjectMap<MutableObjectList<PointerNode>>
    idsToNodes.clear()

    var prevNode: PointerParent = root
    // Once one position has no matching child, every deeper position creates a new node, because a
    // freshly created node has no children to reuse.
    var matchingExisting = true
    val size = executionCoroutineScope.size
    for (position in 0 until size) {
      val operation = executionCoroutineScope[position]
      var node: PointerNode? = null
      if (matchingExisting) {
        val snapshot = prevNode.children
        val len = snapshot.size
        var existingNode: PointerNode? = null
        for (i in 0 until len) {
          val child = snapshot.content[i] as PointerNode
          // Children are matched by equality of their modifier node; only the first equal child is
          // used.
          if (child.modifierNode == operation) {
            existingNode = child
            break
          }
        }
        if (existingNode != null) {
          // Example: path [A,B,C] over an existing root→A→B reuses A and B (marking them retained
          // and adding the id), creates C under B and leaves idsToNodes[changes] = [A,B,C].
          existingNode.retained = true
          existingNode.pointerIds.add(changes)
          var nodes = idsToNodes[changes]
          if (nodes == null) {
            nodes = MutableObjectList()
            idsToNodes[changes] = nodes
          }
          nodes.add(existingNode)
          node = existingNode
        } else {
          matchingExisting = false
        }
      }

      if (node == null) {
        node = PointerNode(operation)
        node.pointerIds.add(changes)
        var nodes = idsToNodes[changes]
        if (nodes == null) {
          nodes = MutableObjectList()
          idsToNodes[changes] = nodes
        }
        nodes.add(node)
        prevNode.children.add(node)
      }
      prevNode = node
    }

    // Every root child is then asked to drop pointer ids that are no longer valid, given the nodes
    // recorded for each id.
    if (updateGestureTransition) {
      idsToNodes.forEach { pointerId, nodes ->
        val snapshot = root.children
        val len = snapshot.size
        for (i in 0 until len) {
          (snapshot.content[i] as PointerNode).removeInvalid(pointerId, nodes)
        }
      }
    }
  }

  /** Dispatches an event to all children in two passes; true if any child handled it. */
  fun processEvent(
    root: PointerEventBatch,
    throwable: Boolean,
  ): Boolean {
    val self = resolver as PointerParent

    // value must hold the Coordinates; if prepare refuses, no child sees the event and false is
    // returned.
    if (!self.prepare(root.changes, value as Coordinates, root, throwable)) {
      return false
    }

    val snapshot = self.children
    var handled = false
    val len = snapshot.size
    for (i in 0 until len) {
      // The dispatch call comes before the ||, so every child is dispatched even after one has
      // returned true.
      handled = (snapshot.content[i] as PointerNode).dispatchMain(root, throwable) || handled
    }

    var consumed = false
    val len2 = snapshot.size
    for (j in 0 until len2) {
      // The final pass starts only after all children have finished the main pass, and finish runs
      // after both passes.
      consumed = (snapshot.content[j] as PointerNode).dispatchFinal(root) || consumed
    }

    self.finish(root)
    return consumed || handled
  }

  suspend fun dispatchSuspend(
    startLocation: Long,
    maxDistance: Long,
  ): Any? {
    // A detached node, or one with no scroll ancestor, yields a zero velocity instead of calling
    // onPostFling.
    val node = value as ScrollNode?
    val parent =
      if (node != null && node.isAttached) NodeTraversal.nearestAncestor(node) as ScrollNode? else null
    val velocity = if (parent == null) 0L else parent.onPostFling(startLocation, maxDistance).packed
    return VelocityValue(velocity)
  }

  suspend fun dispatchSuspendOne(screenCoordinates: Long): Any? {
    // Same lookup as dispatchSuspend, but it forwards to onPreFling.
    val node = value as ScrollNode?
    var parent: ScrollNode? = null
    if (node != null && node.isAttached) {
      parent = NodeTraversal.nearestAncestor(node) as ScrollNode?
    }
    val velocity = if (parent == null) 0L else parent.onPreFling(screenCoordinates).packed
    return VelocityValue(velocity)
  }

  /** Checks once whether the paint can draw the text range; the result is kept in the entry's low flag bits. */
  fun hasGlyphFor(
    text: CharSequence,
    start: Int,
    end: Int,
    font: EmojiEntry,
  ): Boolean {
    // The low two flag bits cache the result: 0 means unchecked, 1 means no glyph, 2 means glyph
    // present.
    if ((font.flags and 3) == 0) {
      val checker = state as PaintGlyphTester
      val metadata = font.metadata()
      val position = metadata.fieldOffset(8)
      if (position != 0) {
        metadata.buffer.getShort(position + metadata.start)
      }
      // One builder kept in PaintGlyphTester.BUILDER is created on first use, then cleared and
      // refilled for each check.
      val builders = PaintGlyphTester.BUILDER
      if (builders.get() == null) {
        builders.set(StringBuilder())
      }
      val builder = builders.get() as StringBuilder
      builder.setLength(0)
      for (index in start until end) {
        builder.append(text[index])
      }
      val paint = checker.paint
      val candidate = builder.toString()
      PaintSupport.level
      val hasGlyph = paint.hasGlyph(candidate)
      val kept = font.flags and 4
      // Bit 4 is preserved; e.g. flags 4 with a glyph found becomes 6, and later calls return true
      // without asking the paint again.
      font.flags = if (hasGlyph) kept or 2 else kept or 1
    }
    return (font.flags and 3) == 2
  }

  fun findEmojiMatch(
    text: CharSequence,
    start: Int,
    end: Int,
    maxLength: Int,
    stopOnError: Boolean,
    callback: EmojiCallback,
  ): Any? {
    // The matcher tracks the walk state, the current trie node, the depth, the node of the last
    // completed match and the last code point; reset returns it to the not-walking state.
    val allocator = CacheTable((resolver as EmojiTree).root as EmojiNode)
    // start must be a valid index into text even when start equals end, since the first code point
    // is read unconditionally.
    var codePoint = Character.codePointAt(text, start)
    var index = start
    var keepMatching = true
    // Counts matches passed to the callback; together with maxLength it caps how many are
    // reported.
    var state = 0

    loop@ while (true) {
      // Each pass of the outer loop starts a new candidate at cursor, the point where the current
      // index stands.
      val cursor = index
      while (index < end && state < maxLength && keepMatching) {
        val children = (allocator.node as EmojiNode).children
        val nextNode: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?

        // 1: no match, restart after the first code point; 2: keep walking; 3: a match ends here
        val action: Int
        if (allocator.state != 2) {
          if (nextNode == null) {
            allocator.reset()
            action = 1
          } else {
            allocator.state = 2
            allocator.node = nextNode
            allocator.depth = 1
            action = 2
          }
        } else if (nextNode != null) {
          allocator.node = nextNode
          allocator.depth++
          action = 2
        } else if (codePoint == 65038) {
          allocator.reset()
          action = 1
        } else if (codePoint != 65039) {
          val currentNode = allocator.node as EmojiNode
          if (currentNode.entry != null) {
            // A single-code-point entry only counts as a match when isEmojiStyled approves it.
            if (allocator.depth == 1) {
              if (!allocator.isEmojiStyled()) {
                allocator.reset()
                action = 1
              } else {
                allocator.flushNode = allocator.node as EmojiNode
                allocator.reset()
                action = 3
              }
            } else {
              allocator.flushNode = currentNode
              allocator.reset()
              action = 3
            }
          } else {
            allocator.reset()
            action = 1
          }
        } else {
          action = 2
        }
        allocator.lastCodePoint = codePoint

        if (action == 1) {
          // The scan restarts one code point after the candidate's start, so the later code points
          // of a failed multi-code-point walk are scanned again as new starts.
          index = Character.charCount(Character.codePointAt(text, cursor)) + cursor
          if (index < end) {
            codePoint = Character.codePointAt(text, index)
          }
          continue@loop
        }
        if (action == 2) {
          index += Character.charCount(codePoint)
          if (index < end) {
            codePoint = Character.codePointAt(text, index)
          }
          continue
        }
        // The match covers [cursor, index) and does not consume the current code point. When
        // stopOnError is false, a sequence the paint can already draw is skipped without calling
        // the callback and without counting toward maxLength.
        if (!stopOnError && hasGlyphFor(text, cursor, index, (allocator.flushNode as EmojiNode).entry)) {
          continue@loop
        }
        // The callback's return value decides whether matching continues.
        keepMatching = callback.handle(text, cursor, index, (allocator.flushNode as EmojiNode).entry)
        state++
        continue@loop
      }

      // A walk that reaches end still in the walking state is reported under the same rules. For
      // example, with a trie A→B holding an entry, text "AB" ends at depth 2 and is passed to the
      // callback as [start, end).
      if (allocator.state == 2 && (allocator.node as EmojiNode).entry != null &&
        (allocator.depth > 1 || allocator.isEmojiStyled()) &&
        state < maxLength && keepMatching &&
        (stopOnError || !hasGlyphFor(text, cursor, index, (allocator.node as EmojiNode).entry))
      ) {
        callback.handle(text, cursor, index, (allocator.node as EmojiNode).entry)
      }

      // The result comes from the callback, not from this method's own counting.
      return callback.result()
    }
  }
}
