/*
 * Declares create, read, edit, delete and save operations for posts, each returning an
 * ObjectBundle. Every call except createPost addresses the post by a String id.
 */
package sg.peltetia.string96.repository.post

import sg.peltetia.string96.param.feature.post.CreatePostParam
import sg.peltetia.string96.repository.ObjectBundle

interface PostSource {
  fun createPost(
      param : CreatePostParam
  ): ObjectBundle<Any>

  fun getPostDetail(postId: String): ObjectBundle<Any>

  /**
   * An edit replaces the description, the tag ids and the tagged user names together.
   */
  fun editPost(postId: String,
      description: String,
      tags: List<Int>,
      tagUserName: List<String>): ObjectBundle<Any>

  fun deletePost(postId: String): ObjectBundle<Any>

  fun savePost(postId: String): ObjectBundle<Any>
}
