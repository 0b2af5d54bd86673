// Stand-in for the host IDE platform.
package fleet.rpc.client

class RpcCausalityTimeout(message: String, cause: Throwable?) : RuntimeException(message, cause)
